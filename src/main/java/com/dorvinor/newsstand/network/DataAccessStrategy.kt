package com.dorvinor.newsstand.network

// Reports loading, runs the local call, then the api call, and reports the api result to onComplete.
suspend fun <N, C> newsStandCall(
    apiCall: suspend () -> C,
    makeLocalCall: suspend () -> Resource<N>,
    localCall: suspend (N) -> Unit,
    onComplete: (Resource<C>) -> Unit
){
    onComplete(Resource.loading())
    val localCallResource = makeLocalCall()
    // Any status other than SUCCESS or ERROR stops after the loading report, and the api call
    // never runs.
    when(localCallResource.status) {
        Resource.Status.SUCCESS -> {
            localCall(localCallResource.data!!)
            val apiResponse = apiCall()
            onComplete(Resource.success(apiResponse))
        }
        Resource.Status.ERROR -> {
            val apiResponse = apiCall()
            // The local error message must be non-null here.
            onComplete(Resource.error(localCallResource.message!!, apiResponse))
        }
        else -> {}
    }
}
