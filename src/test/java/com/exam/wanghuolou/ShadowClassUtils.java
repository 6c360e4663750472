/*
 * A Robolectric shadow that replaces ARouter's lookup of class names by package. It asks the test
 * class loader for every location of the package path and collects the fully qualified names of
 * the classes directly in that package. Jar locations are read entry by entry, and directory
 * locations are listed for .class files. Subpackages are left out in both cases.
 */
package com.exam.wanghuolou;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route classes by scanning the APK's dex files; under Robolectric there are none,
 * so the same package is listed from the JVM class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // A package can appear in several jars and directories at once. The set merges all of them
        // and collapses duplicates.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps only classes directly in the package. For com/a, com/a/B.class is
                        // kept but com/a/b/C.class is not, because another slash follows the
                        // prefix.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            // Drops the 6-character ".class" suffix and turns slashes into dots,
                            // so com/a/B.class becomes com.a.B.
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                File[] files = new File(url.toURI()).listFiles((d, n) -> n.endsWith(".class"));
                // listFiles returns null when the location cannot be listed as a directory, and
                // such a location is skipped.
                if (files == null) continue;
                for (File f : files) {
                    names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                }
            }
        }
        return names;
    }
}
