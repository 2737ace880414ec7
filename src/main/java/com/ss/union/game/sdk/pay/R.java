package com.ss.union.game.sdk.pay;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int lg_bg_pay_reload = 2131231078;

        public static final int lg_pay_1_e5e5e5_ffffff_6 = 2131231135;
        public static final int lg_pay_back = 2131231136;
        public static final int lg_pay_close = 2131231137;
        public static final int lg_pay_ffca00_6 = 2131231138;
        public static final int lg_pay_ffffff_10 = 2131231139;

        public static final int lg_pay_galaxy_cc000000_8 = 2131231140;
        public static final int lg_pay_galaxy_choose_radionbutton = 2131231141;
        public static final int lg_pay_galaxy_confirm_payment_ffca00_6 = 2131231142;
        public static final int lg_pay_galaxy_ffffff_12 = 2131231143;
        public static final int lg_pay_galaxy_toast_fail_image = 2131231144;
        public static final int lg_pay_galaxy_toast_onpay_image = 2131231145;

        public static final int lg_pay_loading_fail = 2131231146;
        public static final int lg_pay_progress_bar = 2131231147;
        public static final int lg_pay_radiobutton_check = 2131231148;
        public static final int lg_pay_radiobutton_uncheck = 2131231149;
    }

    public static final class id {
        private id() {
        }

        public static final int id_lg_pay_root = 2131361943;

        public static final int lg_pag_galaxy_toast_textview = 2131362717;
        public static final int lg_pay_failed_tips_for_young_close = 2131362718;
        public static final int lg_pay_failed_tips_for_young_go = 2131362719;
        public static final int lg_pay_galaxy = 2131362720;
        public static final int lg_pay_galaxy_choose_pay_mode = 2131362721;
        public static final int lg_pay_galaxy_close = 2131362722;
        public static final int lg_pay_galaxy_exchange_or_pay_btn = 2131362723;
        public static final int lg_pay_galaxy_radiobutton = 2131362724;
        public static final int lg_pay_galaxy_radiogroup = 2131362725;
        public static final int lg_pay_head_back = 2131362726;
        public static final int lg_pay_head_container = 2131362727;
        public static final int lg_pay_head_title = 2131362728;
        public static final int lg_pay_loading_fail_container = 2131362729;
        public static final int lg_pay_loading_fail_reload = 2131362730;

        public static final int lg_pay_other_radiobutton = 2131362731;

        public static final int lg_pay_progress_bar = 2131362732;

        public static final int lg_pay_tips_for_unnamed_cancel = 2131362733;
        public static final int lg_pay_tips_for_unnamed_close = 2131362734;
        public static final int lg_pay_tips_for_unnamed_content = 2131362735;
        public static final int lg_pay_tips_for_unnamed_go = 2131362736;

        public static final int lg_pay_web_view = 2131362737;

        public static final int lg_user_feedback_submit_result_toast_content = 2131362805;
        public static final int lg_user_feedback_submit_result_toast_icon = 2131362806;

    }

    public static final class layout {
        private layout() {
        }

        public static final int lg_fragment_galaxy_pay = 2131493083;

        public static final int lg_fragment_pay = 2131493086;

        public static final int lg_pay_failed_tips_for_young = 2131493102;
        public static final int lg_pay_galaxy_toast_fail = 2131493103;
        public static final int lg_pay_galaxy_toast_onpay = 2131493104;
        public static final int lg_pay_galaxy_toast_pay_success = 2131493105;
        public static final int lg_pay_tips_for_unnamed = 2131493106;
    }

    public static final class string {
        private string() {
        }

        public static final int lg_pay_galaxy_choose_pay_mode = 2131689687;
        public static final int lg_pay_galaxy_confirm_payment = 2131689688;
        public static final int lg_pay_galaxy_exchange_right_now = 2131689689;
        public static final int lg_pay_galaxy_other_pay_mode = 2131689690;
        public static final int lg_pay_galaxy_toast_fail = 2131689691;
        public static final int lg_pay_galaxy_toast_onpay = 2131689692;
        public static final int lg_pay_galaxy_toast_success = 2131689693;

        public static final int lg_pay_loading_fail = 2131689695;
        public static final int lg_pay_reload = 2131689696;
    }
}
