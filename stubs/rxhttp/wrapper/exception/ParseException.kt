// Stands in for RxHttp's ParseException (rxhttp.wrapper.exception of the RxHttp library, not
// served here): a reply the server answered with a failure code; message is the server's text.
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?) : IOException(message)
