// Stand-in for Luban's top.zibin.luban.CompressionPredicate (library not served); from the app's use.
package top.zibin.luban;

/** 返回 false 表示该路径不压缩 */
public interface CompressionPredicate {
    boolean apply(String path);
}
