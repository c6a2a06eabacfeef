/*
 * The row only hands over text or the Messages item; copying, sharing and storing the favourite
 * are left to the screen.
 */
package listeners;

import com.evrenex.valentineday.model.Messages;

/**
 * What a message row's buttons ask of the screen that lists it.
 */
public interface MessageActionListener {
    void copyMessage(String text);

    void shareMessage(String text);

    void updateFavourite(Messages messages);
}
