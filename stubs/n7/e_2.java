// Stand-in for Crashlytics' analytics listener (R8 name n7.e_2): a(id, extras) takes each forwarded message.
package n7;

import android.os.Bundle;

public interface e_2 extends k7.a_2.b_2 {
    void a(int id, Bundle extras);
}
