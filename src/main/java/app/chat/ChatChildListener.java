/*
 * Keeps a ChatFragment's chat list in step with child events from the query that loadChats
 * registers. Each callback decodes the snapshot as an ItemChat and ignores it when decoding gives
 * null. Otherwise it edits the fragment's shared chatItems list in place and calls
 * ChatFragment.updateViews. Adds skip ids already in the list. Changes replace the first item with
 * a matching id. Removals drop every item that the predicate built from the removed chat selects.
 */
package app.chat;

import android.util.Log;

import com.ZalroRel.lushistore.Model.ItemChat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import runtime.Checks;
import app.shop2.ShopCallbacks;

public final class ChatChildListener implements ChildEventListener {
    /**
     * Each event reaches the list and views through this fragment, so its adapter and binding must
     * already be set. loadChats sets both before it registers this listener.
     */
    public final ChatFragment fragment;

    public ChatChildListener(ChatFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onCancelled(DatabaseError error) {
        Checks.checkParam(error, "error");
        // Only logs the error; the list and views keep their last state.
        Log.e("ChatFragment", "Error loading messages: " + error.getMessage());
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot) { Checks.checkParam(snapshot, "snapshot"); }


    @Override
    public void onChildAdded(DataSnapshot snapshot) {
        Checks.checkParam(snapshot, "snapshot");
        ItemChat chat = (ItemChat) snapshot.getValue(ItemChat.class);
        if (chat == null) return;
        ChatFragment owner = fragment;
        ArrayList<ItemChat> items = owner.chatItems;
        boolean exists;
        // Re-registering the listener replays every existing child as an add, and chatItems is not
        // cleared between registrations. Without this id scan, each replay would duplicate the
        // list.
        if ((items instanceof Collection) && items.isEmpty()) {
            exists = false;
        } else {
            exists = false;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ItemChat it = (ItemChat) iterator.next();
                if (Checks.areEqual(it.getId(), chat.getId())) {
                    exists = true;
                    break;
                }
            }
        }
        // Only a new id changes the list, so replayed adds do not trigger a refresh.
        if(exists == false) {
            owner.chatItems.add(chat);
            ChatFragment.updateViews(owner);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        Checks.checkParam(snapshot, "snapshot");
        ItemChat chat = (ItemChat) snapshot.getValue(ItemChat.class);
        if (chat == null) return;
        ChatFragment owner = fragment;
        ArrayList<ItemChat> items = owner.chatItems;
        // Every element for which this predicate returns true is removed below.
        ShopCallbacks predicate = new ShopCallbacks(chat, 15);
        Checks.checkParam(items, "<this>");
        // In-place compaction: kept is the write index for surviving elements and preserves their
        // order. Example: in [a, b, c, d] where only b matches, c is copied to index 1 and d to
        // index 2, leaving kept at 3.
        int kept = 0;
        IntRange intRange = new IntRange(0, CollectionsKt.getLastIndex(items));
        IntIterator iterator = intRange.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            ItemChat element = items.get(index);
            if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                if (kept != index) {
                    items.set(kept, element);
                }
                kept++;
            }
        }
        // The slots from kept to the end now hold stale copies, so they are removed from the last
        // index downward to avoid shifting. In the example only index 3 is removed, giving [a, c,
        // d]. With no match, kept equals the size and nothing is removed.
        if (kept < items.size()) {
            int last = CollectionsKt.getLastIndex(items);
            if (kept <= last) {
                while (true) {
                    items.remove(last);
                    if (last == kept) break;
                    last--;
                }
            }
        }
        // The refresh runs even when nothing was removed.
        ChatFragment.updateViews(owner);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot) {
        Checks.checkParam(snapshot, "snapshot");
        ItemChat chat = (ItemChat) snapshot.getValue(ItemChat.class);
        if (chat == null) return;
        ChatFragment owner = fragment;
        Iterator<ItemChat> iterator = owner.chatItems.iterator();
        // Linear search for the first item with the same id; i becomes -1 when none matches.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Checks.areEqual(iterator.next().getId(), chat.getId())) {
                break;
            }
            i++;
        }
        // A change for an id that is not in the list is dropped, not added.
        if(i != -1) {
            owner.chatItems.set(i, chat);
            ChatFragment.updateViews(owner);
        }
    }
}
