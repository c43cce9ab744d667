/*
 * Stand-in for androidx.activity.result.contract.ActivityResultContract, merged by kind: kind 26 is
 * RequestMultiplePermissions (input String[], result Map<String, Boolean>).
 */
package unnamed;

public final class ActivityContract {
    public final byte kind;

    public ActivityContract(byte kind) {
        this.kind = kind;
    }

    // Compose runtime's structuralEqualityPolicy(): two values are equivalent when equals says so.
    public static final Invokable STRUCTURAL_POLICY = (first, second) -> CommonUtils.areEqual(first, second);
}
