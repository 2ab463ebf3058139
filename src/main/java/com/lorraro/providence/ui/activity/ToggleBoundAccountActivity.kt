/*
 * Lists the stored bound login accounts other than the one in use, and lets the user switch to
 * one, delete one, or add a new account. fetchData reads the accounts from Realm on an IO
 * coroutine and gives detached copies to the adapter on the main thread. Tapping an item's content
 * logs out through logoutAccount, then sends that account's stored credentials to LoginViewModel.
 * The observer in initObserver handles a successful login: it updates the globals, saves the user
 * info, logs in with loginEM and opens MainActivity. Both switching paths log out first, so the
 * old session is cleared before a new one starts.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.adapter.ToggleBoundAccountAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityToggleBoundAccountBinding
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.transaction
import com.lorraro.providence.db.dbentity.BoundLoginAccountEntity
import com.lorraro.providence.entity.ExitEventBean
import com.lorraro.providence.ext.G_USER_PHONE
import com.lorraro.providence.ext.G_USER_RANK
import com.lorraro.providence.ext.exitHXAndClearUserInfo
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loginEM
import com.lorraro.providence.ext.setUserInfo
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.unBindLiveRoomVoiceChatPure
import com.lorraro.providence.mvvm.vm.LoginViewModel
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class ToggleBoundAccountActivity : BaseVmActivity<LoginViewModel>() {
    private lateinit var binding: ActivityToggleBoundAccountBinding
    val adapter = ToggleBoundAccountAdapter()

    override fun getLayoutId(): Int = R.layout.activity_toggle_bound_account
    /**
     * Inflates the view binding and sets its root view, so layoutResId is ignored.
     */
    override fun setContentView(layoutResId: Int) {
        binding = ActivityToggleBoundAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("登录")
        initListener()
        binding.recyclerView.adapter = adapter
        // Reads G_USER_PHONE once, when the views are set up.
        binding.currentAccount.text = "正在登录账号：${G_USER_PHONE}"
    }

    private fun initListener() {
        binding.newAccount.singleClickListener {
            // Logs out first. After logout succeeds, the activity stack is finished back to
            // MainActivity and the password login screen is opened on top.
            logoutAccount {
                ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
                ActivityUtils.startActivity(
                    Intent(this, LoginByAccountPasswordActivity::class.java)
                )
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete) {
                // Uses the Realm configuration registered for BoundLoginAccountEntity, or the
                // default Realm if none is registered.
                val configuration =
                    RealmConfigStore.fetchConfiguration(BoundLoginAccountEntity::class.java)
                val currentRealm =
                    configuration?.realm()
                        ?: Realm.getDefaultInstance()   // 没注册配置则回退到默认
                currentRealm.transaction {
                    val query = it.where(BoundLoginAccountEntity::class.java)
                    // Deletes every row with this cellphone, so duplicate entries for the same
                    // number are removed together.
                    query.equalTo("cellphone", adapter.data[position].cellphone)
                    query.findAll().deleteAllFromRealm()
                }
                // The adapter row is removed after the transaction, so the list and the database
                // stay in step.
                adapter.removeAt(position)
            }

            if (view.id == R.id.content) {
                logoutAccount {
                    val map = HashMap<String, String>()
                    // Null stored fields are sent as empty strings.
                    map["cellphone"] = adapter.data[position].cellphone ?: ""
                    map["password"] = adapter.data[position].password ?: ""
                    map["areacode"] = adapter.data[position].areacode ?: ""
                    vm?.loginByAccountPassword(map)
                }
            }
        }
    }

    override fun fetchData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val configuration =
                RealmConfigStore.fetchConfiguration(BoundLoginAccountEntity::class.java)
            val currentRealm =
                configuration?.realm() ?: Realm.getDefaultInstance()   // 没注册配置则回退到默认
            // use closes the Realm when the block ends. copyFromRealm detaches the results, so
            // they stay readable on the main thread after the close.
            val list = currentRealm.use { realm ->
                val query = realm.where(BoundLoginAccountEntity::class.java)
                // Leaves out the account that is currently logged in, since it is already shown in
                // currentAccount.
                query.notEqualTo("cellphone", G_USER_PHONE)
                realm.copyFromRealm(query.findAll())
            }
            withContext(Dispatchers.Main) {
                adapter.setNewInstance(list.toMutableList())
            }
        }
    }

    override fun createVm(): LoginViewModel = LoginViewModel()
    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            // Only a result carrying loginByAccountPasswordBean counts as a completed switch. Null
            // cellPhone or userRank are stored as empty strings.
            it?.loginByAccountPasswordBean?.let {
                G_USER_PHONE = it.cellPhone ?: ""
                G_USER_RANK = it.userRank ?: ""
                setUserInfo(this, it)
                loginEM(it.uid) {
                    // runOnUiThread puts the UI steps on the main thread, whatever thread the
                    // loginEM callback runs on.
                    runOnUiThread {
                        hideLoading2()
                        showShortMsg("切换成功")
                        ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Clears the user session through exitHXAndClearUserInfo. In its completion callback it posts
     * ExitEventBean, unbinds the live-room voice chat, and only then runs success.
     */
    fun logoutAccount(success: (() -> Unit)? = null) {
        exitHXAndClearUserInfo {
            EventBus.getDefault().post(ExitEventBean())
            unBindLiveRoomVoiceChatPure()

            success?.invoke()
        }
    }
}
