// Stand-in for JVerification's carrier auth page (not served): a plain Activity; the one-key login
// stand-in never opens it.
package cn.jiguang.verifysdk;

import android.app.Activity;

public class CtLoginActivity extends Activity {
}
