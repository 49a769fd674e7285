// Stand-in for Luban's top.zibin.luban.OnCompressListener (library not served); from the app's use.
package top.zibin.luban;

import java.io.File;

/** 回调都在主线程 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
