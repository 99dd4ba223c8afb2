package com.zendemex.androidapp.ui.flows.subscription.megaaddons
