/*
 * One look of the share image: its id and name for the settings picker and six Compose colour
 * values (ARGB in the high 32 bits).
 */
package unnamed;

public final class ShareStyle {
    public final String id;
    public final String name;
    public final long background;
    public final long card;
    public final long primaryText;
    public final long secondaryText;
    public final long accent;
    public final long endMarker;

    public ShareStyle(String id, String name, int background, int card, int primaryText, int secondaryText, int accent, int endMarker) {
        this.id = id;
        this.name = name;
        this.background = (long) background << 32;
        this.card = (long) card << 32;
        this.primaryText = (long) primaryText << 32;
        this.secondaryText = (long) secondaryText << 32;
        this.accent = (long) accent << 32;
        this.endMarker = (long) endMarker << 32;
    }
}
