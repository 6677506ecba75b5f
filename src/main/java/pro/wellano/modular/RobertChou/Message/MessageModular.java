/*
 * Builds android.os.Message objects for a Handler, holding a what code and optionally one string
 * in a Bundle.
 */
package pro.wellano.modular.RobertChou.Message;

import android.os.Bundle;
import android.os.Message;

public class MessageModular {

    public static Message sendMessagewhat(int what){
        Message msg = new Message();
        msg.what = what;
        return msg;
    }

    public static Message putString(int what,String key,String value){
        Message msg = new Message();
        msg.what = what;
        Bundle bundle = new Bundle( );
        bundle.putString(key,value);
        // setData replaces any Bundle already attached to the message.
        msg.setData(bundle);
        return msg;
    }

}
