package uts.sdk.modules.fmshort;

// AUTO-GENERATED R class for :fmshort
public final class R {
    private R() {}

    public static final class xml {
        private xml() {}
        public static int backup_rules = 0x7f170003;
        public static int data_extraction_rules = 0x7f170008;
        public static int network_security_config = 0x7f170014;
    }
}
