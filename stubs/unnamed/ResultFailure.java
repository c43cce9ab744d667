/*
 * Stand-in for Kotlin's Result.Failure: a thrown error boxed as an ordinary value.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable error;

    public ResultFailure(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(" + error + ")";
    }
}
