/*
 * Carries the arguments for one showTopBar call and replays them each time it is invoked with a
 * composer, so the same key, content and lambda can be passed again later.
 */
package unnamed;

public final class ComposableWrapper implements Invokable {
    public final String key;
    public final Lambda0 content;
    public final Invokable lambdaBlock;
    public final short changedBits;
    public final byte defaultBits;

    public ComposableWrapper(String key, Lambda0 content, Invokable lambdaBlock, int changedBits, int defaultBits) {
        this.key = key;
        this.content = content;
        this.lambdaBlock = lambdaBlock;
        // Values are stored narrowed: only the low 16 bits of changedBits and the low 8 bits of
        // defaultBits survive, so 0x10001 becomes 1.
        this.changedBits = (short) changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is forced on before updateChangedFlags transforms the stored bits. The
        // second invoke argument is ignored.
        int changed = RuntimeHelpers.updateChangedFlags(this.changedBits | 1);
        WeatherComposablesKt.showTopBar(this.key, this.content, this.lambdaBlock, composer, changed, this.defaultBits);
        return UnitValue.instance;
    }
}
