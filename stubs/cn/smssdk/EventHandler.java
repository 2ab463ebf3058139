// Stand-in for MobTech SMSSDK's EventHandler (not served).
package cn.smssdk;

public class EventHandler {
    public void onRegister() {}

    public void beforeEvent(int event, Object data) {}

    public void afterEvent(int event, int result, Object data) {}

    public void onUnregister() {}
}
