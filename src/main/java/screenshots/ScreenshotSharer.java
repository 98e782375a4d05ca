package screenshots;

import java.io.File;

/**
 * Hands a screenshot file to the platform's share dialog; the platform implements it.
 */
public interface ScreenshotSharer {
    void share(File file);
}
