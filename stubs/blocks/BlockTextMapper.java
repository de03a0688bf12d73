/* Stand-in for a vision mapping lambda (renamed): a block result to its text. */
package blocks;

import java.util.function.Function;

public final class BlockTextMapper implements Function {
    public final int kind;

    public BlockTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object block) {
        return ((textresult.BlockResult) block).text;
    }
}
