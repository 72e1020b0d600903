/*
 * One ValueEventListener class serves three screens, chosen by tag, and casts target to that
 * screen's type, so a tag paired with the wrong target throws ClassCastException. Reads of every
 * tag that are cancelled are only logged.
 */
package app.listeners;

import android.util.Log;

import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Model.ItemChat;
import com.ZalroRel.lushistore.Model.Message;
import com.ZalroRel.lushistore.Model.Produit;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.ChatFragment;
import app.shop2.ShopCallbacks;
import app.viewmodel.ProductViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * The app's Realtime Database value listener. tag 2: the home products, read in ascending order
 * of the chosen field and shown highest first. tag 0: the chat list was read once, ChatFragment
 * shows it or its empty message. tag 1: chats/ changed, the MessageActivity gets the messages
 * between its user and the other party, in time order.
 */
public final class DataChangeDispatcher implements ValueEventListener {
    public final Object target;
    public final int tag;

    public DataChangeDispatcher(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (tag) {
            case 0:
                // The snapshot is not passed on; ChatFragment.updateViews is given only the
                // fragment.
                ChatFragment.updateViews((ChatFragment) target);
                break;
            case 1: {
                MessageActivity activity = (MessageActivity) target;
                // me is the current user's id, other the id_sender extra the activity was opened
                // with.
                String me = activity.firebaseHelper.currentUserId();
                String other = activity.extra("id_sender");
                ArrayList<ItemChat> messages = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Message m = child.getValue(Message.class);
                    // Keeps a message that goes either way between the two users: with me A and
                    // other B, A to B and B to A are kept, A to C is dropped.
                    if ((m.getSenderId().equals(me) && m.getReceiverId().equals(other))
                        || (m.getSenderId().equals(other) && m.getReceiverId().equals(me))) {
                        // The child key is passed first, alongside the message's text, time, both
                        // ids and its other fields.
                        messages.add(new ItemChat(child.getKey(), m.getMessage(), m.getTime(), m.getSenderId(),
                            m.getReceiverId(), m.getDataUser(), m.getSellerSender(), m.getSellerReceiver()));
                    }
                }
                // ShopCallbacks kind 11 receives the filtered list on behalf of the activity.
                new ShopCallbacks(activity, 11).invoke(messages);
                break;
            }
            default: {
                ArrayList<Produit> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Produit produit = child.getValue(Produit.class);
                    // A child that does not map to a Produit is skipped instead of added as null.
                    if (produit != null) {
                        list.add(produit);
                    }
                }
                // Newest (push keys grow), most viewed or most wanted first.
                Collections.reverse(list);
                ((ProductViewModel) target).products.setValue(list);
                break;
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Logged for every tag under the ProductViewModel tag, so chat failures also appear as
        // product errors.
        Log.e("ProductViewModel", "Error loading products: " + error.getMessage());
    }
}
