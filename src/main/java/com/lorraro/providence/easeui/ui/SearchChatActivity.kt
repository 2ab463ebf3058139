/*
 * Searches the text messages stored on this device as the user types, merging matches from every
 * conversation except chat rooms into one list sorted newest first. initViews uses the lateinit
 * views, so setContentView must have run before it. results and the adapter's rows are filled in
 * the same order, so a tapped row's position picks its message.
 */
package com.lorraro.providence.easeui.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.ext.startChatAndPositionActivity
import com.lorraro.providence.util.findHxUserFirstData

/**
 * Search of the chat records kept on this device (long press on the messages tab's title): every
 * text message containing the words typed, newest first, shown with its chat's name. A tap opens
 * that chat at the message.
 */
class SearchChatActivity : BaseActivity() {
    private lateinit var searchText: EditText
    private lateinit var listView: ListView
    /**
     * Messages behind the list rows, index for index with the adapter; search rebuilds both
     * together.
     */
    private val results = ArrayList<EMMessage>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun getLayoutId(): Int = 0

    /** The screen is built in code: a search field over the result list. */
    override fun setContentView(layoutResID: Int) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        searchText = EditText(this)
        searchText.hint = "搜索聊天记录"
        searchText.isSingleLine = true
        listView = ListView(this)
        root.addView(searchText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the list take whatever height the search field leaves.
        root.addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // This calls the View overload, not this Int override, so it does not recurse.
        setContentView(root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            val message = results.getOrNull(position) ?: return@setOnItemClickListener
            startChatAndPositionActivity(this, message.conversationId(), message.msgId)
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the whole search on the trimmed text; empty or blank input
                // just clears the list.
                search(s?.toString()?.trim() ?: "")
            }
        })
    }

    private fun search(keyword: String) {
        results.clear()
        if (keyword.isNotEmpty()) {
            val conversations = EMClient.getInstance().chatManager().allConversations.values
            for (conversation in conversations) {
                if (conversation.type == EMConversation.EMConversationType.ChatRoom) continue
                // Asks each conversation for up to 200 matches; the merged results are then sorted
                // across all chats.
                results.addAll(conversation.searchMsgFromDB(keyword, -1, 200, null, EMConversation.EMSearchDirection.UP))
            }
            results.sortByDescending { it.msgTime }
        }
        adapter.clear()
        adapter.addAll(results.map { message ->
            val id = message.conversationId()
            val user = findHxUserFirstData(id)
            // Row label: a non-empty remark name, else the user's name, else the conversation id.
            // For example, remark "" and name "Ann" give "Ann", and an unknown user shows the id.
            // A non-text body shows nothing after the colon.
            val name = user?.remarkName.takeUnless { it.isNullOrEmpty() } ?: user?.name ?: id
            "$name：${(message.body as? EMTextMessageBody)?.message ?: ""}"
        })
    }

    override fun fetchData() {
    }
}
