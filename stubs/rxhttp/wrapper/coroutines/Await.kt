// Stands in for RxHttp's Await (rxhttp.wrapper.coroutines of the RxHttp library, not served
// here): a request read from a coroutine.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
