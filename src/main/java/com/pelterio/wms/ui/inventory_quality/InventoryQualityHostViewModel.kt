/*
 * Holds the quality checks of one order and drives their saving. checkList is the working copy,
 * while checks, loading, index and messageFlow publish its state to the UI. qualityCheckUpdate
 * applies an edit, saves it locally, posts it, and then keeps it, replaces it with a stored copy,
 * or keeps it as local only, depending on the response. The save methods edit checkList in place
 * and republish that same list instance.
 */
package com.pelterio.wms.ui.inventory_quality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelterio.wms.data.model.QualityCheckData
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityCheckRepositoryImpl
import com.pelterio.wms.data.repository.inventory_quality.InventoryQualityRepository
import com.pelterio.wms.utils.PrefsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class InventoryQualityHostViewModel(
    val preferences: PrefsManager,
    private val qualityCheckRepository: InventoryQualityRepository
) : ViewModel() {
    /**
     * Has no replay or buffer, so emit waits for the current collectors, and a message sent while
     * nothing collects is dropped.
     */
    private val mutableMessages: MutableSharedFlow<String> = MutableSharedFlow()
    val messageFlow: SharedFlow<String> by this::mutableMessages
    val mutableChecks: MutableLiveData<List<QualityCheck>> = MutableLiveData()
    val checks: LiveData<List<QualityCheck>> by this::mutableChecks
    val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> by this::mutableLoading
    private val mutableIndex: MutableLiveData<Int> = MutableLiveData()
    val index: LiveData<Int> by this::mutableIndex
    val checkList = ArrayList<QualityCheck>()

    var checkItems: List<QualityCheck> = emptyList()


    var orderId: Int? = null

    var imagePickerTag: String? = null

    suspend fun qualityCheckUpdate(id: Int, update: (QualityCheckData) -> QualityCheckData) {
        // If no entry has this id, nothing is saved, posted or published.
        val index = checkList.indexOfFirst { (it as QualityCheck).id == id }
        if (index == -1) {
            return
        }
        val repository = qualityCheckRepository as InventoryQualityCheckRepositoryImpl

        val current = checkList[index] as QualityCheckData
        val quality = update.invoke(current)
        // Saves with false before posting, then again with true once a posted entry reports status
        // true; nothing is saved while orderId is null.
        orderId?.let { repository.saveQualityCheck(it, quality, false) }
        val response = repository.postQualityStates(listOf(quality))

        if (response != null && response.status == true) {
            // Success needs both a true response status and at least one returned entry with
            // status true.
            val data = response.data?.firstOrNull { it.status == true }
            if (data != null) {
                orderId?.let { repository.saveQualityCheck(it, quality, true) }
                checkList[index] = quality
                mutableChecks.postValue(checkList)

                // Moves to the next page: updating the check at index 1 of three posts index 2.
                if (index + 1 <= checkList.size) {
                    mutableIndex.postValue(index + 1)
                }
                return
            }
        }
        // Picks the first returned entry's message, then the response's own message, then a fixed
        // text.
        val message = response?.data?.firstOrNull()?.message ?: response?.message ?: "Something is wrong"
        val selected = orderId
        // With no orderId or no stored check, the edited value is kept and reported as saved
        // locally. A stored check instead replaces it and is saved with false, and the page index
        // stays where it is.
        val check = if (selected != null) repository.fetchQualityCheck(selected, quality.id?: -1) else null
        if (check == null) {
            checkList[index] = quality
            mutableMessages.emit("Quality check saved in local")
            delay(1000L)
        } else {
            orderId?.let { repository.saveQualityCheck(it, check, false) }
            checkList[index] = check
            mutableMessages.emit(message)
            mutableChecks.postValue(checkList)
            return
        }

        if (index + 1 <= checkList.size) {
            mutableIndex.postValue(index + 1)
        }
        mutableChecks.postValue(checkList)
    }

    /** Stores the typed measure of this check and republishes the checks. */
    fun saveMeasure(check: QualityCheck?, measure: Float) {
        // A null check becomes id -1.
        applyMeasureValue(measure.toString(), check?.id ?: -1)
        // Sets value rather than posting it, so the caller must be on the main thread.
        mutableChecks.value = checkList
    }

    /** Stores the typed note of this check and republishes the checks. */
    fun saveNotes(check: QualityCheck?, note: String) {
        applyAdditionalNoteValue(note, check?.id ?: -1)
        mutableChecks.value = checkList
    }

    /** Replaces this check by the one carrying the picked image and republishes the checks. */
    fun setImageUri(check: QualityCheck?, updated: QualityCheck) {
        // A null check matches an entry whose id is null; with no match the list is only
        // republished.
        val index = checkList.indexOfFirst { it.id == check?.id }
        if (index != -1) checkList[index] = updated
        mutableChecks.value = checkList
    }

    fun clear() {
        mutableIndex.value = 0
        checkList.clear()
    }
}
