/*
 * Drives the chat tab and a conversation under Robolectric against the Firebase Auth and Realtime
 * Database instances. testing.Steps helpers reset state, host fragments, start activities, drain
 * pending work with idle and read stored paths. ChatFragment follows the signed-in user's chatList
 * node, showing either an empty message or the list, and opens MessageActivity for a row.
 * MessageActivity loads the messages between the two users from chats in time order, and on send
 * it writes the message plus a summary under chatList for each side.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Steps.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Activity.MessageActivity;
import com.ZalroRel.lushistore.Auth.RegisterCountActivity;
import com.ZalroRel.lushistore.Model.ItemChat;
import com.ZalroRel.lushistore.Model.Message;
import com.ZalroRel.lushistore.Model.data_user;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The chat tab, a conversation, sending a message. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private String me;

    @Before
    public void signIn() {
        reset();
        me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("moi@exemple.cd", "secret1").getResult().getUser().getUid();
    }

    private static ChatFragment hostChat() {
        ChatFragment chat = new ChatFragment();
        host(chat);
        return chat;
    }

    @Test
    public void connectedUserSeesLiveChatListAndOpensAConversation() {
        login(false);
        ChatFragment chat = hostChat();
        assertEquals(View.VISIBLE, chat.binding.emptyMsg.getVisibility());

        DatabaseReference row = FirebaseDatabase.getInstance().getReference("chatList").child(me).child("bob");
        row.setValue(new ItemChat("bob", "Salut", 5L, me, "bob", new data_user("Bob", ""), false, true));
        // idle lets the database write reach the fragment's listeners before the checks run.
        idle();
        // Added once although onCreateView and onResume both listen.
        assertEquals(1, chat.chatItems.size());
        assertEquals(View.GONE, chat.binding.emptyMsg.getVisibility());
        assertEquals(View.VISIBLE, chat.binding.recyclerChat.getVisibility());

        // One listener follows the list: a change refreshes the views once.
        int[] refreshed = {0};
        chat.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        // Only lastMessage changes, so the existing item is updated in place rather than a second
        // row being added.
        row.child("lastMessage").setValue("Toujours dispo ?");
        idle();
        assertEquals("Toujours dispo ?", chat.chatItems.get(0).getLastMessage());
        assertEquals(1, refreshed[0]);

        // Clicking the first row passes the partner's id, name and seller flag on to the
        // conversation.
        chat.binding.recyclerChat.getChildAt(0).performClick();
        Intent open = next(chat.requireActivity(), MessageActivity.class);
        assertEquals("bob", open.getStringExtra("id_sender"));
        assertEquals("Bob", open.getStringExtra("nom"));
        assertEquals(true, open.getBooleanExtra("isSeller", false));

        // Removing the row empties the list and brings back the empty message.
        row.setValue(null);
        idle();
        assertEquals(0, chat.chatItems.size());
        assertEquals(View.VISIBLE, chat.binding.emptyMsg.getVisibility());
    }

    @Test
    public void guestGetsTheConnectCard() {
        // There is no login here, so the fragment shows the connect card instead of the list.
        ChatFragment chat = hostChat();
        assertEquals(View.VISIBLE, chat.binding.connectLayout.cardView.getVisibility());
        chat.binding.connectLayout.connectButton.performClick();
        // The connect button opens registration with firstlaunch set to false; the default of true
        // passed here would fail the check if the extra were missing.
        assertFalse(next(chat.requireActivity(), RegisterCountActivity.class).getBooleanExtra("firstlaunch", true));
    }

    private static MessageActivity openConversation() {
        // The msg extra prefills the input, which the next test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
            .putExtra("id_sender", "bob").putExtra("nom", "Bob").putExtra("isSeller", true)
            .putExtra("msg", "Bonjour, est-ce disponible ?").putExtra("profil_url", "");
        MessageActivity activity = start(MessageActivity.class, intent);
        idle();
        return activity;
    }

    /**
     * Writes a message directly under chats, keyed by its id, with the text "msg " followed by the
     * id.
     */
    private static void storeMessage(String id, String from, String to, long time) {
        Message m = new Message(from, to, "msg " + id, false, new data_user(), false, false, false, id, time);
        FirebaseDatabase.getInstance().getReference("chats").child(id).setValue(m);
    }

    @Test
    public void conversationShowsTheMessagesBetweenTheTwoUsersInTimeOrder() {
        storeMessage("m2", "bob", me, 20);
        storeMessage("m1", me, "bob", 10);
        // m3 is between carl and me, so the conversation with bob must leave it out.
        storeMessage("m3", "carl", me, 30);
        MessageActivity activity = openConversation();
        assertEquals("Bonjour, est-ce disponible ?", activity.binding.messageInput.getText().toString());
        assertEquals(2, activity.chatList.size());
        // m1 comes first because of its time, 10, even though m2 was stored first.
        assertEquals("m1", activity.chatList.get(0).getId());
        assertEquals("msg m2", activity.chatList.get(1).getLastMessage());
        assertEquals(2, activity.binding.recyclerView.getChildCount());
    }

    @Test
    public void sendWritesTheMessageAndBothSummaries() {
        // An empty conversation opens, with no last message to scroll to.
        MessageActivity activity = openConversation();
        activity.binding.messageInput.setText("");
        // Empty input shows a toast and writes nothing under chats.
        activity.binding.sendButton.performClick();
        assertEquals("Votre message ne peut pas être vide.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, read("chats"));

        activity.binding.messageInput.setText("Je prends !");
        activity.binding.sendButton.performClick();
        idle();
        assertEquals("", activity.binding.messageInput.getText().toString());
        Map<String, Map<String, Object>> chats = (Map) read("chats");
        Map<String, Object> sent = chats.values().iterator().next();
        assertEquals("Je prends !", sent.get("message"));
        assertEquals("bob", sent.get("receiverId"));
        // Each summary, mine under bob and bob's under me, carries the text, the partner's name
        // and the seller flag, and its id is the other party, as checked below.
        for (String path : new String[] {"chatList/" + me + "/bob", "chatList/bob/" + me}) {
            Map<String, Object> summary = (Map) read(path);
            assertEquals(path, "Je prends !", summary.get("lastMessage"));
            assertEquals("Bob", ((Map) summary.get("dataUser")).get("name"));
            assertEquals(true, summary.get("sellerReceiver"));
        }
        assertEquals("bob", read("chatList/" + me + "/bob/id"));
        assertEquals(me, read("chatList/bob/" + me + "/id"));
        // The conversation follows the new message.
        assertEquals(1, activity.chatList.size());
    }
}
