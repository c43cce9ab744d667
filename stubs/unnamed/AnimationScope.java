/*
 * Stand-in for Compose's AnimationScope: the animated value, the converter from velocity vectors
 * (mapper), the velocity vector, the running flag and how to cancel the animation.
 */
package unnamed;

public class AnimationScope {
    public MutableState valueState;
    public Converter converter;
    public Object velocity;
    public MutableState running;
    public Runnable onCancel;

    public static final class Converter {
        public final Callback mapper;

        public Converter(Callback mapper) {
            this.mapper = mapper;
        }
    }
}
