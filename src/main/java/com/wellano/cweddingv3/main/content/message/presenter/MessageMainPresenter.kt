/*
 * Keeps the current application's message list in step with the server and shows it through
 * MessageMainView. getMessagesFromNet fetches the messages, replaces the local database rows for
 * the current application ID on a background thread, then gives the view the list read back
 * through messageFromDB. deleteMessages and editMessages send a ManageMessage request through the
 * same API service and, on a successful reply, call getMessagesFromNet so the screen is rebuilt
 * from the refreshed database. Session and application IDs are read from CweddingSharePreference
 * on each call and are force-unwrapped, so they must be stored before any method runs.
 */
package com.wellano.cweddingv3.main.content.message.presenter

import com.wellano.apilibrary.cwedding.api.request.ManageMessage
import com.wellano.apilibrary.cwedding.api.response.DetailMessage
import com.wellano.apilibrary.cwedding.api.response.ManageMessageResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.ext.isApplicationOwner
import com.wellano.cweddingv3.main.content.message.view.MessageMainView
import io.reactivex.Observable
import java.util.ArrayList
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MessageMainPresenter @Inject constructor() : BasePresenter<MessageMainView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * The view's refresh indicator is stopped on every exit path: an offline check, a reply with
     * no message list, or an error. On success it is passed the list read back from the database.
     */
    fun getMessagesFromNet() {
        if (checkNetWork(true)) {
            val getMessagesNetWorkRequest =
                    cweddingApiService
                            .getDetailMessage(CweddingSharePreference.getCurrentApplicationID(context)!!,
                                    CweddingSharePreference.getSessionID(context), null, null, null, null, null)

            // The five null arguments leave the query's remaining parameters unset, so the request
            // asks only by application and session.
            getMessagesNetWorkRequest.execute(object : CweddingSubscriberWithoutLoading<DetailMessage>(mView, MessageMainPresenterGetMessagesFromNetClosure2) {
                override fun onNext(t: DetailMessage?) {
                    // A reply whose message field is null leaves the database untouched and only
                    // stops the refresh.
                    t!!.message?.let {
                        // The rows are deleted before the insert so that messages removed on the
                        // server also disappear locally and re-fetched ones are not stored twice.
                        doAsync {
                            //存到DB當中
                            CweddingDataBaseHelper
                                    .getInstance()
                                    .initial(context)!!
                                    .messageDao
                                    .deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
                            // An empty list still clears the stored rows, so the view then
                            // receives an empty list.
                            if (t.message!!.size > 0) {
                                CweddingDataBaseHelper
                                        .getInstance()
                                        .initial(context)!!
                                        .messageDao
                                        .insertMessageList(t.message!!)
                            }
                            // The list is read back from the database rather than taken from the
                            // reply, so the owner and non-owner filtering in messageFromDB
                            // applies.
                            uiThread {
                                (mView as MessageMainView).onRefreshFinished(messageFromDB)
                            }
                        }
                    } ?: (mView as MessageMainView).setRefreshFalse()
                }

                // The refresh is stopped before the error is reported so the view is not left
                // spinning.
                override fun onError(e: Throwable) {
                    (mView as MessageMainView).setRefreshFalse()
                    mView.httpError(context, e)
                }
            }, lifecycleProvider)
        }
        else {
            mView.setRefreshFalse()
        }
    }

    /**
     * Reads synchronously through initialAllowMainThread because it is called from the uiThread
     * block. Application owners get the query with permission and other users get the query
     * without it.
     */
    val messageFromDB: ArrayList<Message>
        get() {
            if (context.isApplicationOwner()) {
                return CweddingDataBaseHelper
                        .getInstance()
                        .initialAllowMainThread(context)
                        .messageDao.getMessageListWithPermission(CweddingSharePreference.getCurrentApplicationID(context)!!) as ArrayList<Message>
            }
            else {
                return CweddingDataBaseHelper
                        .getInstance()
                        .initialAllowMainThread(context)
                        .messageDao.getMessageListWithoutPermission(CweddingSharePreference.getCurrentApplicationID(context)!!) as ArrayList<Message>
            }
        }

    /**
     * The request is built before the user is asked, so a message without a messageID fails at
     * once rather than after confirmation.
     */
    fun deleteMessages(message: Message) {

        var manageMessage: ManageMessage
        manageMessage = ManageMessage
                .deleteMessage(
                        sessionID = CweddingSharePreference.getSessionID(context)!!,
                        applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!,
                        messageID = message.messageID!!
                )

        // Only the second callback passed to the dialog sends the deletion; the first does
        // nothing.
        mView.showMessageDialog("",
                context.getString(R.string.message_main_fragment_str_delete),
                {
                },
                {
                    if (checkNetWork(true)) {
                        val deleteMessageRequest = cweddingApiService.manageMessage(manageMessage)
                        deleteMessageRequest.execute(object : CweddingSubscriber<ManageMessageResponse>(mView, {}) {
                            override fun onNext(t: ManageMessageResponse?) {
                                // Only the first failure's error text is shown. An empty fail list
                                // counts as success and triggers a full reload.
                                if (t!!.fail!!.size > 0) {
                                    mView.showMessageDialog(context.getString(R.string.message_add_fragment_fail),
                                            t.fail!![0].error!!,
                                            {},
                                            {})
                                }
                                else {
                                    getMessagesFromNet()
                                }
                            }

                            override fun onError(e: Throwable) {
                                mView.httpError(context, e)
                            }
                        }, lifecycleProvider)
                    }
                })
    }

    /**
     * Flips the message's whisper flag and sends the new value. Example: "1" becomes "0", while
     * "0", null or any other value becomes "1".
     */
    fun editMessages(message: Message) {
        val manageEditMessage: ManageMessage
        val editMessageRequest: Observable<ManageMessageResponse>
        // The caller's Message object is changed here, before the network check, so it holds the
        // flipped value even when no request is sent.
        message.whisper = if(message.whisper == "1") "0" else "1"

        manageEditMessage = ManageMessage
                .editMessage(sessionID = CweddingSharePreference.getSessionID(context)!!,
                        applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!,
                        messageID = message.messageID!!,
                        whisper = message.whisper!!)

        if (checkNetWork(true)) {
            editMessageRequest = cweddingApiService.manageMessage(manageEditMessage)

            editMessageRequest.execute(object : CweddingSubscriber<ManageMessageResponse>(mView, {}) {
                override fun onNext(t: ManageMessageResponse?) {
                    // Success and failure are checked separately. A reply with entries in both
                    // lists both reloads the messages and shows the first error.
                    if (t!!.success!!.size > 0) {
                        getMessagesFromNet()
                    }
                    if (t.fail!!.size > 0) {
                        mView.showMessageDialog(context.getString(R.string.message_add_fragment_fail),
                                t.fail!![0].error!!,
                                {},
                                {})
                    }

                }

                override fun onError(e: Throwable) {
                    mView.httpError(context, e)
                }
            }, lifecycleProvider)
        }
    }
}
