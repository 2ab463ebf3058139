// Stand-in for Luban (top.zibin.luban, 1.1.x API): a small working replacement of the members this app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** false: the file is handed back uncompressed. */
    boolean apply(String path);
}
