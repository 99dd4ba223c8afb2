package com.zendemex.hellofriends.sharingoptions.utils
