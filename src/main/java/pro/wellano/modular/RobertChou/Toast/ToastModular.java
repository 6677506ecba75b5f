/*
 * Shows the given text briefly as a short Android toast.
 */
package pro.wellano.modular.RobertChou.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastModular {

    //顯示短提示
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
