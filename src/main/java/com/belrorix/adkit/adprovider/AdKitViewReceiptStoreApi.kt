package com.belrorix.adkit.adprovider

/**
 * The ad kit's store of view receipts. Only its factory names it: nothing of the ad kit reads or
 * keeps receipts yet.
 */
class AdKitViewReceiptStoreApi
