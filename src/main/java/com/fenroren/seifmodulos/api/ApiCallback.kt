/*
 * A two-method callback that receives a ResponseJson on success or on error.
 */
package com.fenroren.seifmodulos.api

import com.fenroren.seifmodulos.api.response.ResponseJson

interface ApiCallback<T> {
    fun onSuccess(responseJson: ResponseJson)
    fun onError(responseJson: ResponseJson)
}
