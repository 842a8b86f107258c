package a.a.a.a;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Hand-on: the code's name for commons-io's FileUtils (served).
 */
public final class a_2 {

    /** Makes the folder and its parents (forceMkdir). */
    public static void a(File directory) throws IOException {
        FileUtils.forceMkdir(directory);
    }
}
