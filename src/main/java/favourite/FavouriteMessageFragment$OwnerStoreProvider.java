package favourite;

import ba.g_2;

/**
 * Forwards to the wrapped supplier without changing the result.
 */
public final class FavouriteMessageFragment$OwnerStoreProvider extends g_2 implements aa.a_2 {
    public final aa.a_2 provider;

    public FavouriteMessageFragment$OwnerStoreProvider(aa.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object a() {
        return this.provider.a();
    }
}
