/*
 * Shows one recommendation row with up to five master cards: two share the top line and three
 * share the bottom line. Each MyViewHolder sizes its five card layouts once, when it is
 * constructed. onBindViewHolder then fills names and titles from the list passed to setMasterDate
 * and stores each card's uid as that view's tag. The shared onClick listener reads the tag back
 * and hands it to block. Binding fills nothing while no list has been set.
 */
package com.lorraro.providence.adapter.mainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.setDifText
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyTextView

/**
 * block receives the uid read from the tag of the card that was clicked.
 */
class MainRecommendMasterAdapter(private val context: Context, private val block:(uid: String) -> Unit) : RecyclerView.Adapter<MainRecommendMasterAdapter.MyViewHolder>() {

    private val inf: LayoutInflater = LayoutInflater.from(context)
    /**
     * This stays null until setMasterDate is called; onBindViewHolder skips filling the cards
     * while it is null.
     */
    private var master: List<MainBean.MasterBean>? = null

    /**
     * One listener is shared by all five cards. It tells them apart only by the String uid tag
     * that onBindViewHolder set on each card.
     */
    private val onClick = View.OnClickListener { view->
        block(view.tag as String)
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var recommendMasterLayout0: MyFrameLayout
        lateinit var recommendMasterLayout1: MyFrameLayout
        lateinit var recommendMasterLayout2: MyFrameLayout
        lateinit var recommendMasterLayout3: MyFrameLayout
        lateinit var recommendMasterLayout4: MyFrameLayout

        init {
            recommendMasterLayout0 = itemView.findViewById(R.id.recommendMasterLayout0)
            recommendMasterLayout1 = itemView.findViewById(R.id.recommendMasterLayout1)
            recommendMasterLayout2 = itemView.findViewById(R.id.recommendMasterLayout2)
            recommendMasterLayout3 = itemView.findViewById(R.id.recommendMasterLayout3)
            recommendMasterLayout4 = itemView.findViewById(R.id.recommendMasterLayout4)

            // Sizing runs once per holder rather than on every bind, because the widths depend
            // only on the screen width.
            resetMasterLayoutSize()
        }

        private fun resetMasterLayoutSize() {
            // On the top line, two cards split the screen width less 35 dp, and card 1 is offset
            // by card 0's width plus a 5 dp gap. For example, with 1080 px and 35 dp = 105 px,
            // each card is (1080 - 105) / 2 = 487 px and card 1 starts at 487 + 15 = 502.
            val width0 = (getScreenWidth(this) - 35.getDp())/2
            recommendMasterLayout0.requestWidth(width0)

            var masterLayoutParams = recommendMasterLayout1.layoutParams as FrameLayout.LayoutParams
            masterLayoutParams.width = width0
            masterLayoutParams.leftMargin = width0 + 5.getDp()
            recommendMasterLayout1.layoutParams = masterLayoutParams

            // On the bottom line, three cards split the width less 40 dp, with left margins of 0,
            // w + 5 dp and 2w + 10 dp, giving 5 dp gaps. For example, with 40 dp = 120 px, w =
            // (1080 - 120) / 3 = 320 and the margins are 0, 335 and 650.
            val width234 = (getScreenWidth(this) - 40.getDp())/3
            // Card 2 keeps the left margin from its layout; only its width is changed.
            masterLayoutParams = recommendMasterLayout2.layoutParams as FrameLayout.LayoutParams
            masterLayoutParams.width = width234
            recommendMasterLayout2.layoutParams = masterLayoutParams

            masterLayoutParams = recommendMasterLayout3.layoutParams as FrameLayout.LayoutParams
            masterLayoutParams.width = width234
            masterLayoutParams.leftMargin = width234 + 5.getDp()
            recommendMasterLayout3.layoutParams = masterLayoutParams

            masterLayoutParams = recommendMasterLayout4.layoutParams as FrameLayout.LayoutParams
            masterLayoutParams.width = width234
            masterLayoutParams.leftMargin = width234 * 2 + 10.getDp()
            recommendMasterLayout4.layoutParams = masterLayoutParams
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inf.inflate(R.layout.item_main_adapter3, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        // The property is copied into a local value so the null check smart-casts it for the loop
        // below.
        val master = master
        if (master != null){

            LogUtils.eTag("进来了吗", "这是推荐大师")
            // Cards are matched by list index, and entries past index 4 are ignored. If the list
            // is shorter than five, the remaining cards are not touched and keep whatever text and
            // tag they held before.
            master.forEachIndexed { index, masterBean ->
                when(index){
                    0-> {
                        itemView.findViewById<MyTextView>(R.id.master0Name).setDifText(masterBean?.byName)
                        itemView.findViewById<MyTextView>(R.id.master0Resume).setDifText(masterBean?.title)
                        holder.recommendMasterLayout0.tag = masterBean?.uid
                        holder.recommendMasterLayout0.setOnClickListener(onClick)
                    }
                    1-> {
                        itemView.findViewById<MyTextView>(R.id.master1Name).setDifText(masterBean?.byName)
                        itemView.findViewById<MyTextView>(R.id.master1Resume).setDifText(masterBean?.title)
                        holder.recommendMasterLayout1.tag = masterBean?.uid
                        holder.recommendMasterLayout1.setOnClickListener(onClick)
                    }
                    // Bottom cards 2 to 4 show only a name; no resume text is set for them.
                    2-> {
                        itemView.findViewById<MyTextView>(R.id.master2Name).setDifText(masterBean?.byName)
                        holder.recommendMasterLayout2.tag = masterBean?.uid
                        holder.recommendMasterLayout2.setOnClickListener(onClick)
                    }
                    3-> {
                        itemView.findViewById<MyTextView>(R.id.master3Name).setDifText(masterBean?.byName)
                        holder.recommendMasterLayout3.tag = masterBean?.uid
                        holder.recommendMasterLayout3.setOnClickListener(onClick)
                    }
                    4-> {
                        itemView.findViewById<MyTextView>(R.id.master4Name).setDifText(masterBean?.byName)
                        holder.recommendMasterLayout4.tag = masterBean?.uid
                        holder.recommendMasterLayout4.setOnClickListener(onClick)
                    }
                }
            }
        }
    }

    fun getView(){
    }


    fun setMasterDate(master: List<MainBean.MasterBean>?) {
        this.master = master
        // Because there is only one row, a full refresh simply rebinds that one holder with the
        // new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The row is always present, even while master is null, and then shows only what the
        // layout itself holds.
        return 1
    }
}
