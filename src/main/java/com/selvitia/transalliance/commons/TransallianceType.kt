package com.selvitia.transalliance.commons
