@file:JvmName("ResultKt")

package com.zendemex.storage

// the value may not exists if this is an error
val <A, B> Result<A, B>.forceValue: A
    get() = (this as Result.Success<A>).value
