package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.nextTick
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiChatChat : Page {
    open var errBtn = ::gen_errBtn_fn;
    open fun gen_errBtn_fn(item: ChatMessage) {
        this.sendMessage("anew", item);
    }
    open fun gen_loadMoreMessages_fn() {
        // Needs at least one loaded message to use as the scroll anchor. Also skips when nothing
        // is left to load or a load is already running.
        if (!this.hasMore || this.loadingMore || numberEquals(this.messageList.length, 0)) {
            return;
        }
        
        // 记录加载前第一条消息
        val firstMessage = this.messageList[0];
        val firstMessageId = firstMessage.id;
        // 记录加载前第一条消息在视图中的位置
        var offsetTop: Number = 0;
        // Captured now because the saved scroll offset must be the one from before loading.
        val current_scroll_top = this.current_scroll_top;
        
        // 使用 createSelectorQuery() 获取元素位置
        val query = createSelectorQuery();
        // Measures the anchor message's top before older messages are prepended. The callback
        // fills offsetTop only after exec runs.
        query.select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect({ rect ->
            if (rect != null) {
                val top = (rect as NodeInfo).top;
                if (top != null) {
                    offsetTop = top;
                }
            }
        });
        query.exec();
        
        // 页码增加
        this.messagePage = this.messagePage + 1;
        // 记录当前页码
        val messagePage = this.messagePage;
        // 进行获取
        this.getMessageList(true).then(fun() {
            // 获取到后
            // 没有获取到任何消息时
            if (!this.loadingMore && numberEquals(this.messageList.length, 0)) {
                //页码复原
                this.messagePage = Math.max(1, messagePage - 1);
            }
            nextTick(fun() {
                // Measures again only after the view has updated and 200 ms have passed, so the
                // anchor's new position includes the prepended messages.
                setTimeout(fun() {
                    // 查询元素位置,原位置重置
                    createSelectorQuery().select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect({ rect ->
                        if (rect != null) {
                            val top = (rect as NodeInfo).top;
                            if (top != null) {
                                // Keeps the first old message where it was on screen: new scroll =
                                // old scroll + how far it moved. Example: scroll 0, top 50 before
                                // and 850 after the older page is prepended gives 800. Never below
                                // 0.
                                this.scroll_top_input = Math.max(0, current_scroll_top + (top - offsetTop));
                            }
                        }
                    }).exec();
                }, 200);
            });
        });
    }
    open fun gen_sendMessage_fn(type: String, resData: ChatMessage?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Rejects a new send while a request is still outstanding.
            if (this.isSending) {
                return@w;
            }
            val address = this.getFullAddress();
            val sendData = _uO(
                "type" to (if (this.speakType == "text") {
                    1;
                } else {
                    3;
                }),
                "session_id" to this.tabTypeTopTime.session_id,
                "address" to address
            );
            if (this.tabType == "time") {
                sendData.set("persona_id", this.tabTypeTopTime.id);
                if (this.speakType == "text") {
                    sendData.set("query", this.speakContent);
                    // A resend may have empty input because its query is taken from the original
                    // message below.
                    if (this.speakContent.trim() == "" && type != "anew") {
                        return@w;
                    }
                } else {
                    sendData.set("fileUrl", this.fileUrl);
                    sendData.set("duration", this.fileUrlDuration);
                    // A voice send aborts with a toast when no uploaded file URL is present.
                    if (this.fileUrl == "") {
                        showToast(ShowToastOptions(title = "录音文件上传失败", icon = "none"))
                        return@w;
                    }
                }
            }
            // A resend reuses the original message's fields and marks the first matching original
            // as deleted.
            if (type == "anew") {
                if (resData != null) {
                    sendData.set("type", resData.type);
                    sendData.set("persona_id", resData.persona_id);
                    sendData.set("query", resData.content);
                    sendData.set("fileUrl", resData.file_url);
                    sendData.set("duration", resData.duration);
                    // 标记原消息为已删除
                    var index: Number = 0;
                    while (index < this.messageList.length) {
                        if (this.messageList[index].id == resData.id) {
                            this.messageList[index].del = true;
                            break;
                        }
                        index++;
                    }
                }
            }
            val now = Math.floor(Date.now() / 1000);
            val time = now.toString(10);
            val sendContent = if (this.speakType == "text") {
                this.speakContent;
            } else {
                "";
            }
            // Temporary id in the form "init-" + seconds + a random number from 100 to 999 (e.g.
            // "init-1000457"). It finds this placeholder again when the reply comes back.
            val initId = "init-" + time + "" + (Math.floor(Math.random() * 900) + 100).toString(10);
            val sendMeseage = ChatMessage(
                initId,
                0,
                this.tabTypeTopTime.id,
                2,
                sendContent,
                if (this.speakType == "text") {
                    1;
                } else {
                    3;
                },
                this.fileUrl,
                this.fileUrlDuration,
                now,
                now,
                "loading",
                false,
                "",
                false,
                "",
            );
            
            // The placeholder shows as "loading" before the request. The inputs are cleared at
            // once, so the values already copied into sendData are the ones sent.
            this.messageList.push(sendMeseage);
            this.speakContent = "";
            this.fileUrl = "";
            this.fileUrlDuration = 0;
            // The delay lets the pushed message render before scrolling.
            setTimeout(fun() {
                this.doScrollToBottom(300);
            }, 100);
            //发送时 就清除内容
            this.isSending = true;
            var res: ApiResponse;
            try {
                res = await(aiChatSendMessage(sendData));
            } catch (e: Throwable) {
                // A thrown request becomes a code-0 response, so it takes the failure branch
                // below.
                res = ApiResponse(0, UTSJSONObject(), "发送失败");
            }
            this.isSending = false;
            // Only code 200 with data counts as success. Anything else marks the placeholder "err"
            // so errBtn can resend it.
            if (numberEquals(res.code, 200) && res.data != null) {
                val resData = res.data as UTSJSONObject;
                val sendData = getValue(resData, "send_data", UTSJSONObject()) as UTSJSONObject;
                val returnMsg = toStr(getValue(resData, "msg", ""));
                val returnData_id = toStr(getValue(sendData, "id", ""));
                val returnData_file_url = toStr(getValue(sendData, "file_url", ""));
                val returnData_content = toStr(getValue(sendData, "content", ""));
                val persona = getValue(resData, "persona", UTSJSONObject()) as UTSJSONObject;
                val userPhoto = toStr(getValue(persona, "user_photo", ""));
                var index: Number = 0;
                // Swaps the temporary id for the server id and clears the loading state.
                while (index < this.messageList.length) {
                    if (this.messageList[index].id == sendMeseage.id) {
                        this.messageList[index].sendState = "";
                        this.messageList[index].id = returnData_id;
                        this.messageList[index].file_url = returnData_file_url;
                        this.messageList[index].content = returnData_content;
                        break;
                    }
                    index++;
                }
                
                val now = Math.floor(Date.now() / 1000);
                val time = now.toString(10);
                
                val resMesage = ChatMessage(
                    "init-" + time + "" + (Math.floor(Math.random() * 900) + 100).toString(10),
                    0,
                    this.tabTypeTopTime.id,
                    1,
                    returnMsg,
                    1,
                    "",
                    0,
                    now,
                    now,
                    "",
                    false,
                    "",
                    false,
                    userPhoto,
                );
                
                this.messageList.push(resMesage);
                setTimeout(fun() {
                    this.doScrollToBottom(300);
                }, 100);
            } else {
                var index: Number = 0;
                while (index < this.messageList.length) {
                    if (this.messageList[index].id == sendMeseage.id) {
                        this.messageList[index].sendState = "err";
                        break;
                    }
                    index++;
                }
                // 发送后
                showToast(ShowToastOptions(title = res.message ?: "发送失败", icon = "none", duration = 2000))
            }
            return@w;
        });
    }
    open var sendMessage = ::gen_sendMessage_fn;
    open fun gen_shiftBtn_fn() {
        // Does nothing when there are no topics.
        if (numberEquals(this.tabTypeTopTime.topic.length, 0)) {
            return;
        }
        // Wraps from the last topic back to the first.
        if (numberEquals(this.tabTypeTopTimeIndex, this.tabTypeTopTime.topic.length - 1)) {
            this.tabTypeTopTimeIndex = 0;
        } else {
            this.tabTypeTopTimeIndex += 1;
        }
    }
    open var shiftBtn = ::gen_shiftBtn_fn;
    open fun gen_chatHistory_fn() {
        val persona_id = this.tabTypeTopTime.id;
        
        // Navigation failure is ignored.
        navigateTo(NavigateToOptions(
            url = "/pagesAi/chatHistory/chatHistory?persona_id=" + persona_id,
            fail = {}
        ));
    }
    open var chatHistory = ::gen_chatHistory_fn;
    open fun gen_goFunPlay_fn() {
        navigateTo(NavigateToOptions(
            url = "/pagesAi/funPlay/funPlay",
            fail = {}
        ));
    }
    open var goFunPlay = ::gen_goFunPlay_fn;
    open var goSquare = ::gen_goSquare_fn;
}
