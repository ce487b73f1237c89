package scanner

import com.google.zxing.Result

/** Receives the codes a BarcodeScannerView decodes, on the main thread. */
interface BarcodeResultListener {
    fun handleResult(result: Result)
}
