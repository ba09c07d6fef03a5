// Stand-in for the Adiscope SDK's resource ids (not served): plain distinct ids; the SDK's resources are not packaged.
package com.fendabex.adiscope.sdk;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int nps_common100 = 0x7e010001;
        public static final int nps_interaction_disable = 0x7e010002;
        public static final int nps_label_disable = 0x7e010003;
        public static final int nps_label_normal = 0x7e010004;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int nps_ic_error = 0x7e020001;
        public static final int nps_img_campaign_empty = 0x7e020002;
        public static final int nps_img_network_empty = 0x7e020003;
        public static final int nps_selector_ic_chevron_left = 0x7e020004;
        public static final int nps_selector_ic_document = 0x7e020005;
        public static final int nps_selector_ic_xmark = 0x7e020006;
        public static final int nps_thumb_null_60 = 0x7e020007;
    }

    public static final class id {
        private id() {
        }

        public static final int menu_item_document = 0x7e030001;
    }

    public static final class menu {
        private menu() {
        }

        public static final int nps_menu_document = 0x7e040001;
    }

    public static final class string {
        private string() {
        }

        public static final int nps_offerwall_v2_detail_join_btn_completed = 0x7e050001;
        public static final int nps_offerwall_v2_detail_join_btn_completed_cps = 0x7e050002;
        public static final int nps_offerwall_v2_detail_join_btn_cpa = 0x7e050003;
        public static final int nps_offerwall_v2_detail_join_btn_cpc = 0x7e050004;
        public static final int nps_offerwall_v2_detail_join_btn_cpca = 0x7e050005;
        public static final int nps_offerwall_v2_detail_join_btn_cpe = 0x7e050006;
        public static final int nps_offerwall_v2_detail_join_btn_cpi = 0x7e050007;
        public static final int nps_offerwall_v2_detail_join_btn_cpi_check_install = 0x7e050008;
        public static final int nps_offerwall_v2_detail_join_btn_cps = 0x7e050009;
        public static final int nps_offerwall_v2_dialog_sponsorship_create_payload_content = 0x7e05000a;
        public static final int nps_offerwall_v2_dialog_sponsorship_create_payload_title = 0x7e05000b;
        public static final int nps_offerwall_v2_dialog_sponsorship_internel_error_content = 0x7e05000c;
        public static final int nps_offerwall_v2_dialog_sponsorship_internel_error_title = 0x7e05000d;
        public static final int nps_offerwall_v2_dialog_sponsorship_langind_url_title = 0x7e05000e;
        public static final int nps_offerwall_v2_empty_campaign_network_error = 0x7e05000f;
        public static final int nps_offerwall_v2_empty_campaign_sub_title = 0x7e050010;
        public static final int nps_sponsorship_error_already_participated_text1 = 0x7e050011;
        public static final int nps_sponsorship_error_daily_item_depleted_text1 = 0x7e050012;
        public static final int nps_sponsorship_error_daily_item_depleted_text2 = 0x7e050013;
        public static final int nps_sponsorship_error_item_depleted_text1 = 0x7e050014;
        public static final int nps_sponsorship_error_item_depleted_text2 = 0x7e050015;
        public static final int nps_sponsorship_error_item_expired_text1 = 0x7e050016;
        public static final int nps_sponsorship_error_item_expired_text2 = 0x7e050017;
        public static final int nps_sponsorship_error_item_inactive_text1 = 0x7e050018;
        public static final int nps_sponsorship_error_item_inactive_text2 = 0x7e050019;
        public static final int nps_sponsorship_error_other_text1 = 0x7e05001a;
        public static final int nps_sponsorship_error_other_text2 = 0x7e05001b;
        public static final int nps_toast_alert_failed_to_paging = 0x7e05001c;
    }
}
