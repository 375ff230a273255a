package com.torvato.lib_base.member;

/** Test-only switch of the MemberUtils stand-in between unpaid (default) and paid. */
public class MemberTestAccess {
    public static void setPaid(boolean paid) {
        MemberUtils.paid = paid;
    }
}
