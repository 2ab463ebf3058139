// Stand-in for JVerification's AuthPageEventListener (not served): auth page events; none occur here.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
