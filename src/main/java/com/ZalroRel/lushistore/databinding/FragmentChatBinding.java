/*
 * Holds the chat screen's views as built by the caller: the title, the connect-card include, the
 * empty-list message and the chat list, with no lookup of its own.
 */
package com.ZalroRel.lushistore.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ConnectCardBinding;

/**
 * Binding of fragment_chat. The two int arguments are the merged binding's variant and an unused
 * flag.
 */
public final class FragmentChatBinding {
    public final FrameLayout root;
    public final TextView chatTitle;
    public final ConnectCardBinding connectLayout;
    public final TextView emptyMsg;
    public final RecyclerView recyclerChat;

    /**
     * Only the five views are kept; neither int argument is stored, so neither can be read back
     * from this binding.
     */
    public FragmentChatBinding(FrameLayout root, TextView chatTitle, ConnectCardBinding connectLayout, TextView emptyMsg, RecyclerView recyclerChat, int variant, int unused) {
        this.root = root;
        this.chatTitle = chatTitle;
        this.connectLayout = connectLayout;
        this.emptyMsg = emptyMsg;
        this.recyclerChat = recyclerChat;
    }
}
