package uni.UNI0833BCD

import io.dcloud.uniapp.vue.ComponentInternalInstance

// The news detail (pagesLife/detail/newsDetail): the article detail on the news endpoints, its
// members as its helper files name them.
open class GenPagesLifeDetailNewsDetail : GenPagesLifeDetailTextDetail {
    constructor(instance: ComponentInternalInstance, renderer: String?) : super(instance, renderer)
    override val detailType: String
        get() = DETAIL_TYPE_NEWS
    open var getNewsDetail = ::gen_getNewsDetail_fn
    open fun gen_getNewsDetail_fn() {
        this.gen_getDetail_fn()
    }
}
