/*
 * The user's settings: auto-pause for the next ride, spoken feedback on the ride details, and the
 * share-image style.
 */
package unnamed;

import java.util.Objects;

public final class AppSettings {
    public final boolean autoPause;
    public final boolean voice;
    public final String shareStyleId;

    /**
     * No field is checked, so shareStyleId can be null.
     */
    public AppSettings(boolean autoPause, boolean voice, String shareStyleId) {
        this.autoPause = autoPause;
        this.voice = voice;
        this.shareStyleId = shareStyleId;
    }

    /**
     * Every field must be passed, so changing one setting means passing the other two unchanged;
     * this instance is left as it was.
     */
    public final AppSettings copy(boolean autoPause, boolean voice, String shareStyleId) {
        return new AppSettings(autoPause, voice, shareStyleId);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppSettings)) return false;
        AppSettings o = (AppSettings) obj;
        // Value equality; Objects.equals lets two null style ids compare equal.
        return autoPause == o.autoPause && voice == o.voice && Objects.equals(shareStyleId, o.shareStyleId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal settings always share a hash.
        return Objects.hash(autoPause, voice, shareStyleId);
    }
}
