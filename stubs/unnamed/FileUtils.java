/*
 * Stand-in for Kotlin stdlib's kotlin.io file helpers (readText, writeText, resolve).
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static File resolveChild(File parent, String relative) {
        // An absolute relative is appended to parent here; Kotlin's resolve returns it as is.
        return new File(parent, relative);
    }
}
