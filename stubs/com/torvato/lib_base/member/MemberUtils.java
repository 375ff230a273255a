/*
 * Stand-in for the maker's membership library com.torvato.lib_base.member.MemberUtils (not served by
 * any registry). There is no billing here: every check answers unpaid, so the gated action does not
 * run and a short toast says that membership is needed. Only tests may switch it to paid, through
 * src/test/java/com/torvato/lib_base/member/MemberTestAccess.
 */
package com.torvato.lib_base.member;

import android.content.Context;
import android.widget.Toast;

public class MemberUtils {

    /** Set only by tests (MemberTestAccess); the app itself never sets it. */
    static boolean paid = false;

    public interface ActionInterface {
        void actionListener();
    }

    public static void checkFuncEnableV2(Context context, String funcKey, ActionInterface action) {
        if (paid) {
            action.actionListener();
        } else {
            Toast.makeText(context, "开通会员后可使用此功能", Toast.LENGTH_SHORT).show();
        }
    }
}
