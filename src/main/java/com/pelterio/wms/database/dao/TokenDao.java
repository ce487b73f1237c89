package com.pelterio.wms.database.dao;

import androidx.lifecycle.LiveData;
import com.pelterio.wms.data.model.Token;
import java.util.List;

/**
 * The stored login token (table Token, one row), implemented by TokenDao_Impl.
 */
public interface TokenDao {
    /** The stored token row, or null. */
    LiveData<Token> getAll();

    Token getToken();

    void insertToken(Token token);

    void clearToken();
}
