/*
 * Encodes exactly one value for one field, forwarding it to the owning encoder. The mode picks how
 * encoder is reached: both modes cast it to s8.l0_2 (two merged copies). Callers set
 * fieldDescriptor and inlined before writing. The valueWritten flag makes a second write throw
 * w9.b_2. Booleans are sent as int 1 or 0.
 */
package app.util2;

import java.io.IOException;

public final class ValueEncoderContextImpl implements w9.g {
    /**
     * Passed unchanged to the encoder together with each value.
     */
    public w9.c_2 fieldDescriptor;
    // Selects which encoder context implementation receives the values.
    public final int mode;
    /**
     * Nothing in this class clears it, so one instance accepts a single value unless reset from
     * outside.
     */
    public boolean valueWritten;
    /**
     * Forwarded to the encoder as the third argument of each write.
     */
    public boolean inlined;
    public final w9.e_2 encoder;

    public ValueEncoderContextImpl(w9.e_2 encoder, int mode) {
        this.mode = mode;
        this.valueWritten = false;
        this.inlined = false;
        this.encoder = encoder;
    }

    @Override
    public final w9.g c(String str) throws IOException {
        // Every mode takes the s8.l0_2 branch. The cast fails with ClassCastException if
        // encoder is not that type.
        switch (mode) {
            case 0:
                if (this.valueWritten) {
                    throw new w9.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((s8.l0_2) encoder).c(this.fieldDescriptor, str, this.inlined);
                return this;
            default:
                if (this.valueWritten) {
                    throw new w9.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((s8.l0_2) encoder).c(this.fieldDescriptor, str, this.inlined);
                return this;
        }
    }

    @Override
    public final w9.g d(boolean z) throws IOException {
        switch (mode) {
            case 0:
                if (this.valueWritten) {
                    throw new w9.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((s8.l0_2) encoder).d(this.fieldDescriptor, z ? 1 : 0, this.inlined);
                return this;
            default:
                if (this.valueWritten) {
                    throw new w9.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueWritten = true;
                ((s8.l0_2) encoder).d(this.fieldDescriptor, z ? 1 : 0, this.inlined);
                return this;
        }
    }
}
