/*
 * Holds the search screen's state as LiveData for SearchFragment's data binding and observers, and
 * runs queries through SearchRepository. init should run before searchAsync, because the selected
 * item's data scopes every query.
 */
package com.pelterio.wms.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelterio.wms.data.model.Item
import com.pelterio.wms.data.model.SearchItem
import com.pelterio.wms.data.repository.search.SearchRepository
import kotlinx.coroutines.launch

class SearchViewModel(private val searchRepository: SearchRepository): ViewModel() {

    private val _messages = MutableLiveData<List<SearchItem>>()
    private val _errorMessage = MutableLiveData<Item?>()
    private val _searchEnabled = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * The items are kept in a plain list, not LiveData, so changes to it notify no observers.
     */
    private val _items = ArrayList<Item?>().toMutableList()
    private var _selectedItem: Item? = null
    private var _results = MutableLiveData<Boolean>()
    //  Represents the current search query that has been entered by the user.
    private var currentQuery: String? = null


    internal val items: List<Item?>
        get() = _items
    internal fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    val loading: MutableLiveData<Boolean>
        get() = _loading

    internal fun getCurrentQuery(): String? {
        return currentQuery
    }

    fun setQuery(query: String) {
        currentQuery = query
    }

    val searchEnabled: MutableLiveData<Boolean>
        get() = _searchEnabled

    val results: MutableLiveData<Boolean>
        get() = _results

    internal fun getSelectedItem(): Item? {
        return _selectedItem
    }

    val errorMessage: LiveData<Item?>
        get() = _errorMessage

    fun getMessages(): LiveData<List<SearchItem>> {
        return _messages
    }

    fun init(items: java.util.ArrayList<Item>) {
        _items.clear()
        _items.addAll(items)
        // This is true only for exactly one item. For example, one item gives true, while zero or
        // three give false.
        loading.value = _items.size == 1
        _selectedItem = _items.firstOrNull()
        // This exposes the selected item, not an error text. SearchFragment copies it into the
        // chosen result.
        _errorMessage.value = _selectedItem
    }

    fun searchAsync(q: String?) {
        viewModelScope.launch {
            currentQuery = q
            // A second coroutine is launched inside the first, so the query is stored before the
            // repository call starts.
            viewModelScope.launch {
                _results.value = true
                // The string template turns a null selected item, or null data, into the literal
                // text "null" as the scope.
                val repositories = searchRepository.search("${_selectedItem?.data}", currentQuery)
                _messages.setValue(repositories)
                // searchEnabled becomes true when the search returned no results and false when it
                // returned some.
                _searchEnabled.value = repositories.isEmpty()
                _results.value = false
            }
        }
    }
}
