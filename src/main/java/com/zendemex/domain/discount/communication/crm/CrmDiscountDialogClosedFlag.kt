/*
 * Persistent string flag held in the flags repository under the key CrmDiscountDialogClosedFlag.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class CrmDiscountDialogClosedFlag(repository: FlagsRepository) :
    Flag.Persistent<String>("CrmDiscountDialogClosedFlag", "", repository)
