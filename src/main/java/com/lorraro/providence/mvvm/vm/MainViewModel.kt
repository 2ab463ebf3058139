/*
 * Turns home-page, ranking, Q&A, post ("tie"), search, point, renewal and Alipay-authorization
 * requests into emissions on one LiveData. Each public method passes a parameter map to a lazily
 * created MainRepository inside launch, usually with a loading mode. It converts the response with
 * convertBean or code200 and writes it into a fresh MainUiModel, setting only the fields for that
 * request before assigning the model to liveData. Because every emission replaces the previous
 * model, observers tell responses apart by which field is non-null. loadSystemInfo and loadData
 * first add channel and open flags that depend on needAudit.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.base.BaseViewModel
import com.lorraro.providence.entity.AddQAReplyBean
import com.lorraro.providence.entity.ErrorBean
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.ProblemListBean
import com.lorraro.providence.entity.PublishQaBean
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.entity.RankBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.ext.G_CHANNEL
import com.lorraro.providence.ext.G_DELETE_REVIEW_INFO
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.convertBean
import com.lorraro.providence.ext.launch
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.mvvm.repository.MainRepository
import com.lorraro.providence.ui.activity.SearchActivity

class MainViewModel : BaseAppViewModel() {
    /**
     * Created on first use, so the repository is not built until a request method runs.
     */
    private val mainModel: MainRepository by lazy { MainRepository() }
    val liveData: MutableLiveData<MainUiModel> by lazy { MutableLiveData<MainUiModel>() }
    /**
     * When needAudit() is true, channel (from G_CHANNEL) and open "0" are added; otherwise only
     * open "1". A map passed by the caller is changed in place and keeps these keys afterwards.
     */
    fun loadSystemInfo(map: HashMap<String, String> = HashMap()) {
        if (needAudit()) {
            map["channel"] = G_CHANNEL.toString()
            map["open"] = "0"
        } else {
            map["open"] = "1"
        }
        launch(LOADING_LIST) {
            mainModel.getSystemInfo(map).convertBean<SystemInfoBean>(false).let {
                MainUiModel().run {
                    systemInfoBean = it
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Adds the same audit flags as loadSystemInfo but launches with LOADING_DEFAULT instead of
     * LOADING_LIST.
     */
    fun loadData(map: HashMap<String, String> = HashMap()) {
        if (needAudit()) {
            map["channel"] = G_CHANNEL.toString()
            map["open"] = "0"
        } else {
            map["open"] = "1"
        }
        launch(LOADING_DEFAULT) {
            mainModel.getHomeData(map).let {
                MainUiModel().run {
                    mainBean = it.convertBean()
                    // Stored before setValue notifies active observers, so code reacting to this
                    // emission reads the new G_DELETE_REVIEW_INFO.
                    G_DELETE_REVIEW_INFO = this.mainBean?.deleteReviewInfo
                    liveData.value = this
                }
            }
        }
    }

    fun getRankListData(map: Map<String, String>) {
        launch(LOADING_LIST) {
            mainModel.getRankListData(map).convertBean<List<RankBean>>().let {
                     MainUiModel().run {
                        rankList = it
                        liveData.value = this
                    }
                }
            }
        }

    fun getQaDetail(map: Map<String, String> = HashMap()) {
        launch(LOADING_LIST) {
            mainModel.getQaDetail(map).convertBean<QaDetailBean>().let {
                MainUiModel().run {
                    qaDetailBean = it
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Calls launch without a loading mode. It fills the same problemListBean field as
     * getTieListDataForMy, so an observer cannot tell from the model which of the two produced it.
     */
    fun getTieListData(map: Map<String, String>) {
        launch {
            mainModel.getTieListData(map).convertBean<ProblemListBean>().let {
                MainUiModel().run {
                    problemListBean = it
                    liveData.value = this
                }
            }
        }
    }
    fun getTieListDataForMy(map: Map<String, String>) {
        launch {
            mainModel.getTieListDataForMy(map).convertBean<ProblemListBean>().let {
                MainUiModel().run {
                    problemListBean = it
                    liveData.value = this
                }
            }
        }
    }

    fun getTieDetailData(map: Map<String, String>) {
        launch {
            mainModel.getTieDetailData(map).convertBean<TieDetailBean>().let {
                MainUiModel().run {
                    tieDetailBean = it
                    liveData.value = this
                }
            }
        }
    }

    fun acceptTie(map: Map<String, String>, muid: String? = null) {
        launch(LOADING_RESULT) {
            // If acceptTie returns null, the safe call yields null and let still runs.
            // acceptStatus then becomes null rather than false, giving observers three states:
            // true, false and no response.
            mainModel.acceptTie(map)?.code200().let {
                MainUiModel().run {
                    acceptStatus = it
                    // Echoes the caller's muid unchanged next to the result, or null when it is
                    // omitted.
                    acceptUid = muid
                    liveData.value = this
                }
            }
        }
    }

    fun replyTie(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            mainModel.replyTie(map)?.code200().let {
                MainUiModel().run {
                    // The presence of the "pid" key picks the target field. For example, {pid:
                    // "5", ...} sets replyFloorStatus, while a map without pid sets replyStatus.
                    // The other field stays null either way.
                    if (map.containsKey("pid"))
                        replyFloorStatus = it
                    else
                        replyStatus = it
                    liveData.value = this
                }
            }
        }
    }

    fun publishTie(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            mainModel.publishTie(map)?.code200().let {
                MainUiModel().run {
                    publishSuccess = it
                    liveData.value = this
                }
            }
        }
    }

    fun searchData(map: Map<String, String>) {
        launch(LOADING_LIST) {
            MainUiModel().run {
                // Any act other than "0" takes this branch, including a missing act, since null !=
                // "0". If searchDataList returns null, the model is still emitted with both search
                // lists null.
                if (map["act"] != "0") { //二级导航
                    mainModel.searchDataList(map)?.convertBean<List<SearchActivity.SecondBean>>()?.let {
                        searchSecondList = it
                    }
                } else
                    mainModel.searchData(map).convertBean<List<SearchActivity.Bean>>().let {
                        searchBean = it
                    }
                liveData.value = this
            }
        }
    }

    fun getSurplusTaijiPoint(map: Map<String, String> = mapOf()) {
        launch(LOADING_LIST) {
            // A null repository response still emits, with publishQaBean left null.
            mainModel.getSurplusTaijiPoint(map)?.convertBean<PublishQaBean>().let {
                MainUiModel().run {
                    publishQaBean = it
                    liveData.value = this
                }
            }
        }
    }

    fun deleteMyQa(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            mainModel.deleteMyQa(map)?.code200().let {
                MainUiModel().run {
                    deleteMyQaSuccess = it
                    liveData.value = this
                }
            }
        }
    }

    fun getTieRenew(map: Map<String, String>) {
        launch(LOADING_LIST) {
            mainModel.getTieRenew(map)?.convertBean<AddQAReplyBean>().let {
                MainUiModel().run {
                    getTieRenewBean = it
                    liveData.value = this
                }
            }
        }
    }

    fun postTieRenew(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            // The success flag and errcode are both copied from one response, so an observer can
            // read the error code when code200() is false. A null response leaves both fields
            // null.
            mainModel.postTieRenew(map).let {
                MainUiModel().run {
                    postTieRenewSuccess = it?.code200()
                    errcode = it?.errcode
                    liveData.value = this
                }
            }
        }
    }

    fun masterAlipayAuthorize(map: Map<String, String>) {
        launch(LOADING_RESULT) {
            mainModel.masterAlipayAuthorize(map)?.code200().let {
                MainUiModel().run {
                    aliAuthSuccess = it
                    liveData.value = this
                }
            }
        }
    }

    /**
     * Holds the result of a single request. All fields start null, so null means either "not part
     * of this emission" or "no response". The Boolean fields are therefore tri-state rather than
     * plain success/failure.
     */
    class MainUiModel : BaseViewModel.BaseModelBean() {
        var mainBean: MainBean? = null
        var problemListBean: ProblemListBean? = null
        var acceptStatus: Boolean? = null
        var acceptUid: String? = null
        var tieDetailBean: TieDetailBean? = null
        var replyStatus: Boolean? = null
        var replyFloorStatus: Boolean? = null
        var publishSuccess: Boolean? = null
        var rankList: List<RankBean>? = null
        var searchBean: List<SearchActivity.Bean>? = null
        var searchSecondList: List<SearchActivity.SecondBean>? = null
        var systemInfoBean: SystemInfoBean? = null
        var publishQaBean: PublishQaBean? = null
        var qaDetailBean: QaDetailBean? = null
        var deleteMyQaSuccess: Boolean? = null
        var getTieRenewBean: AddQAReplyBean? = null
        var postTieRenewSuccess: Boolean? = null
        var errcode: String? = null
        var error: ErrorBean? = null
        var aliAuthSuccess: Boolean? = null
    }
}
