/*
 * The share-image styles the settings screen offers; byId falls back to the first for an unknown id.
 */
package unnamed;

import java.util.List;

public final class ShareStyles {
    public static final List<ShareStyle> ALL = List.of(
            new ShareStyle("sand", "\u041f\u0435\u0441\u043e\u043a", 0xFFF6EEE3, 0xFFFFFAF3, 0xFF3B2F24, 0xFF8A7A68, 0xFFE0662F, 0xFF2F6B4F),
            new ShareStyle("night", "\u041d\u043e\u0447\u044c", 0xFF14161C, 0xFF20242D, 0xFFF2F2F2, 0xFF9AA0AC, 0xFFFFB020, 0xFF5CC8FF),
            new ShareStyle("forest", "\u041b\u0435\u0441", 0xFF1F3A2E, 0xFF2B4D3D, 0xFFF4F1E8, 0xFFB5C4B1, 0xFFA8E063, 0xFFFF7A59));

    private ShareStyles() {
    }

    public static ShareStyle byId(String id) {
        for (ShareStyle style : ALL) {
            if (style.id.equals(id)) {
                return style;
            }
        }
        return ALL.get(0);
    }
}
