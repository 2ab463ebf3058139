// Stand-in for Luban (top.zibin.luban, 1.1.x API): a small working replacement of the members this app calls.
package top.zibin.luban;

public interface OnRenameListener {
    /** Given the source path, returns the name (relative to the target dir) of the compressed file. */
    String rename(String filePath);
}
