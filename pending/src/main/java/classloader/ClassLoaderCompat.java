/*
 * Builds DelegateLastClassLoader instances, which look in their own dex path before asking the
 * parent loader.
 */
package classloader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderCompat {

    public static void warmUp() {
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(final String dexPath, final ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
