package com.sample.breakpad_build;

public final class R {
    private R() {
    }

    /**
     * string类
     */
    public static final class string {
        /**
         * string -> app_name -> 0x7f140135 <br/>
         */
        public static int app_name = 0x7f140135;

        private string() {
        }
    }
}
