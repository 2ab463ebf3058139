// Stand-in for Luban (top.zibin.luban, 1.1.x API): a small working replacement of the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** Before the first file is processed. */
    void onStart();

    /** Once per input, in input order: the compressed file, or the original when it was skipped. */
    void onSuccess(File file);

    void onError(Throwable e);
}
